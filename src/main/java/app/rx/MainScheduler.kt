package app.rx

/**
 * The scheduler screens observe their results on. The app component provides it (its
 * connectivityProvider, SdkInitializer.MAIN_SCHEDULER_FACTORY); it is RxJava's Scheduler itself,
 * so Java callers use io.reactivex.Scheduler directly.
 */
typealias MainScheduler = io.reactivex.Scheduler
