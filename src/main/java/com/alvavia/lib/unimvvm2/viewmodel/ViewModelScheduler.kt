package com.alvavia.lib.unimvvm2.viewmodel

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * Scheduler that should be used for UniMvvm ViewModels.
 * Default implementation creates Single thread Scheduler.
 */
internal val VIEW_MODEL_SCHEDULER: Scheduler by lazy { Schedulers.from(Executors.newSingleThreadExecutor()) }
