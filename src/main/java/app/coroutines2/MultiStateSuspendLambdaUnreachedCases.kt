package app.coroutines2

// Cases of MultiStateSuspendLambda that nothing in the app starts and that name classes the first commit lacks under any name: kind 5 (PaymentCoroutineLambda: the only class of that name is the change-password screen's six-argument lambda, which is not written anywhere, and nothing constructs this hub with kind 5) and kind 17 (app.tasks.SyncTask, found nowhere; the only kind-17 construction, WrapperFlow's four-argument one over a FlowProducer, matches none of this class's constructors). Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case5() {
            5 -> {//PaymentCoroutineLambda
                return (receiver as PaymentCoroutineLambda).invoke()
            }
}

private fun case17() {
            17->{//SyncTask
                val task = receiver as app.tasks.SyncTask
                // The import finishes before the source snapshot is submitted, and `completed` is
                // set only after both.
                task.syncRepository.importAllSync()
                task.textClassifierSession?.submit(
                    task.syncRepository.source.snapshot().text,
                    task.syncRepository.source.snapshot().position
                )
                task.syncRepository.completed.value = true
            }
}
