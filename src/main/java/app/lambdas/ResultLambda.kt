package app.lambdas

/**
 * An activity-result callback; kind 4 is the return from the system's biometric settings, which
 * carries nothing: the settings screen reads the biometric state again when it resumes.
 */
class ResultLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
