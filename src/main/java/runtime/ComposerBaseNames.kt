package runtime

import androidx.compose.runtime.Composer

// The Composer under the names the trip feedback screen (feedback/FeedbackSheet.kt) gives it: its
// parameter type and the type it casts to before calling the group members (app.dispatch2's names).

typealias ComposerBase = Composer

typealias GroupComposer = Composer
