package x2

/** Material 3 ButtonKt and DividerKt merged by R8: the same class as [app.scanner.codec.g4_2]. */
typealias g4_2 = app.scanner.codec.g4_2
