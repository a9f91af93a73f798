/*
 * Runs one suspending job chosen by kind. Each private case function casts target to its kind's
 * type, does the work and returns null. A kind that a function's when does not match returns null
 * at once, except in caseElse, whose when has only an else branch. Some jobs hand a task to
 * DelayUtils.runScoped or Launcher.start, some collect a flow until it ends, and the rest make one
 * call on the target. legacyIndex and receiver are read by none of them.
 */
package app.coroutines4

import app.core.DelayUtils
import kotlinx.coroutines.flow.collectLatest
import uz.genesis.asop.App

/*
 * Cases of SuspendActionLambda that nothing in the app starts (it is built with kinds 3, 5, 6, 9, 14,
 * 20, 21, 24 and 28 only, under this name and as m2_2, ScreenCollectTask and CountdownEffect) and
 * that name classes the first commit lacks under any name: content.ContentLoader/tasks.LoaderTask
 * (kind 0), FaceDetectionActivity/snapshots.ChangeSet/ChangeCollector (1), ticker.CadetMiniTicker
 * (2), reminders.BreaksRemindTimer (4), motion.CadetTimeoutDetector (8), nodes.NodeActions/
 * focus.ProfileBackHandler (12), content.ContentObserver/home.StateProvider (15),
 * content.ContentTracker/counters.CountingProvider/content.TrackerUpdate (16),
 * navigation.NavExitBlocker (17), queue.WorkQueue/channels.SignalChannel/work.ChannelTask (19),
 * trips.TripModel (22), segments.SegmentLoader (23), sheets.SheetController/motion.AnimationSpecs
 * (the last kind). Kind 10 (home.HomeModel, accountStore, starters.Launcher, home.RefreshTask) is
 * built once, by HiddenDefaultContinuation (its kind 18, outside the start block), but with an
 * ActiveDevicesViewModel, which the case's cast to HomeModel would reject: the kind numbers of
 * that builder and this hub disagree. Moved here unchanged; this file stays out of the build
 * (build/excluded.txt).
 */

private suspend fun case0(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        0 -> {
            val loader = target as content.ContentLoader
            // The loader is wrapped in a LoaderTask built with null and 15 and run through
            // runScoped. The case resumes only when runScoped returns.
            DelayUtils.runScoped(tasks.LoaderTask(loader, null, 15))
            Unit
        }
    }
    return null
}

private suspend fun case1(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        1 -> {
            val activity = target as FaceDetectionActivity
            val changes = snapshots.ChangeSet()
            // A fresh ChangeSet is made for each call and shared by the collector and the activity
            // for this one collection. collect suspends until the store's state flow ends.
            activity.store.state.collect(ChangeCollector(0, changes, activity))
            Unit
        }
    }
    return null
}

private suspend fun case2(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        2 -> {
            (target as ticker.CadetMiniTicker).pollSession()
            Unit
        }
    }
    return null
}

private suspend fun case4(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        4 -> {
            DelayUtils.delay(10_000L)
            (target as reminders.BreaksRemindTimer).finishNotification()
            Unit
        }
    }
    return null
}

private suspend fun case8(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        8 -> {
            motion.CadetTimeoutDetector.poll(target as motion.CadetTimeoutDetector)
            Unit
        }
    }
    return null
}

private suspend fun case10(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        10 -> {
            val model = target as home.HomeModel
            // RefreshTask is started only while accountStore.isActive(); otherwise the case
            // returns null having started nothing.
            if (model.accountStore.isActive()) {
                starters.Launcher.start(model, home.RefreshTask(model, null, 3), 3)
            }
            Unit
        }
    }
    return null
}

private suspend fun case12(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        12 -> {
            nodes.NodeActions.run(target as focus.ProfileBackHandler, null)
            Unit
        }
    }
    return null
}

private suspend fun case15(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        15 -> {
            val observer = target as content.ContentObserver
            // Each value of the observed StateProvider flow passes through CountingCollector,
            // built with a new d0_2(0), then ForwardingCollector, then EventCollector built with 8
            // and the observer.
            val flow = frames.FrameUtils.observe(home.StateProvider(11, observer))
            val collector = app.coroutines4.EventCollector(8, observer)
            val forwarding = streams.ForwardingCollector(collector)
            flow.collect(streams.CountingCollector(kotlin.jvm.internal.d0_2(0), forwarding))
            Unit
        }
    }
    return null
}

private suspend fun case16(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        16 -> {
            val tracker = target as content.ContentTracker
            val counter = kotlin.jvm.internal.d0_2(0)
            // a is set to 1 before the counter is handed to CountingProvider.
            counter.a = 1
            val flow = frames.FrameUtils.observe(counters.CountingProvider(4, tracker, counter))
            // collectLatest cancels a TrackerUpdate that is still running when the next value
            // arrives, so only the newest value's update runs to the end.
            flow.collectLatest(content.TrackerUpdate(tracker, null))
            Unit
        }
    }
    return null
}

private suspend fun case17(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        17 -> {
            val blocker = target as navigation.NavExitBlocker
            // Suspends until the events flow ends, passing each event to EventCollector built with
            // 10 and the blocker.
            blocker.events.collect(app.coroutines4.EventCollector(10, blocker))
            Unit
        }
    }
    return null
}

private suspend fun case19(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        19 -> {
            // signals must be a SignalChannel; any other type fails the cast with
            // ClassCastException.
            val signals = (target as queue.WorkQueue).signals as channels.SignalChannel
            // This branch has no Unit. runScoped's value is dropped and the case still returns
            // null.
            DelayUtils.runScoped(work.ChannelTask(signals, null, 8))
        }
    }
    return null
}

private suspend fun case22(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        22 -> {
            (target as trips.TripModel).actions.send(trips.ResetAction)
            Unit
        }
    }
    return null
}

private suspend fun case23(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        23 -> {
            (target as segments.SegmentLoader).inputSession.awaitReady()
            Unit
        }
    }
    return null
}

private suspend fun caseElse(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    // Because the when has only an else branch, this function animates for any kind it is given,
    // including kinds that have their own case.
    when (kind) {
        else -> {
            val offset = (target as sheets.SheetController).offset as motion.AnimatedValue
            val spec = motion.AnimationSpecs.springOf(0.0f, 400.0f, 0.5f, 1)
            // The offset animates to 0.0 using the spring built from the fixed arguments above.
            motion.AnimationSpecs.animateTo(offset, 0.0f, spec, true, null, 8)
            Unit
        }
    }
    return null
}
