package le

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

// The in-app review manager (Play review), built in two steps as ReviewManagerFactory.create
// builds it: the review client of a context (h), then the manager on that client (e_2).

/** The review client of this context. */
fun h(context: Context): Context = context

/** The review manager on the given review client. */
fun e_2(client: Context): ReviewManager = ReviewManagerFactory.create(client)
