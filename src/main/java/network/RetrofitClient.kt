package network

/** The app's shared Retrofit instance. */
typealias RetrofitClient = retrofit2.Retrofit
