package app.tasks

import app.cards.flow.SyncRepository
import app.coroutines4.SelectionToggleLambda
import runner.SyncRunner
import sync.SyncTarget

/** Runs the repository action on [target] selected by [caseIndex]. */
public suspend fun RepoActionTask(repository: SyncRepository, target: SyncTarget, caseIndex: Int) {
    // Indexes 0, 1, any value above 3 and any negative value all run process; only 2 and 3 differ.
    when (caseIndex) {
        0, 1 -> repository.process(target)
        2 -> SyncRepository.attach(repository, target)
        // Only the last argument is given; the other optional ones keep their defaults.
        3 -> SyncRunner.listen(target, action = SelectionToggleLambda(repository, 1))
        else -> repository.process(target)
    }
}
