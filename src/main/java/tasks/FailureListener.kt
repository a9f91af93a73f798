package tasks

// The Play services task listener under the name the files use.
typealias FailureListener = com.google.android.gms.tasks.OnFailureListener
