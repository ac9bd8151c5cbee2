/*
 * Small helpers compiled under the Java class name Extensions: view visibility and click
 * shorthands, a network check, main-thread delays, a guarded add, Song to QueueSong conversion,
 * and Koin view model lookup for fragments and activities.
 */
@file:JvmName("Extensions")

package b.f.c.b

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.data.model.Song
import app.core.player.service.data.queue.QueueSong
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Wraps the Kotlin lambda in a View.OnClickListener.
 */
fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

fun runDelayed(delayMillis: Long, runnable: Runnable) {
    // Always runs on the main thread after the delay, whichever thread posts it.
    Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis)
}

/** Adds [value] unless an element of the list already matches [predicate]. */
fun <T> addUnlessAny(list: MutableList<T>, value: T, predicate: (T) -> Boolean) {
    // An empty list always gets the value; for example, adding 3 to [1, 2] with { it > 1 } does
    // nothing.
    if (list.none(predicate)) list.add(value)
}

/**
 * id 0 lets Room generate an id on insert; position 0 stays until updateQueue renumbers.
 */
fun Song.toQueueSong() = QueueSong(0, mediaId, title, artist, thumbnail, duration, 0)

/** Resolves [clazz] from the app's Koin graph in the view model store of the owner that [ownerProducer] gives. */
fun Fragment.getViewModel(
    qualifier: Qualifier?, ownerProducer: () -> ViewModelOwner, extrasProducer: (() -> Bundle)?,
    clazz: KClass<out ViewModel>, parametersProducer: (() -> ParametersHolder)?,
): ViewModel = resolveViewModel(ownerProducer, clazz, qualifier, parametersProducer, extrasProducer)

/**
 * Same lookup as the fragment version, with its parameters in a different order.
 */
fun ComponentActivity.getViewModel(
    qualifier: Qualifier?, parametersProducer: (() -> ParametersHolder)?, ownerProducer: () -> ViewModelOwner,
    clazz: KClass<out ViewModel>, extrasProducer: (() -> Bundle)?,
): ViewModel = resolveViewModel(ownerProducer, clazz, qualifier, parametersProducer, extrasProducer)

@OptIn(KoinInternalApi::class)
private fun resolveViewModel(
    ownerProducer: () -> ViewModelOwner, clazz: KClass<out ViewModel>, qualifier: Qualifier?,
    parametersProducer: (() -> ParametersHolder)?, extrasProducer: (() -> Bundle)?,
): ViewModel {
    val factory = getViewModelFactory(
        ownerProducer, clazz, qualifier, parametersProducer, extrasProducer, GlobalContext.get().scopeRegistry.rootScope
    )
    // ViewModelProvider keeps one instance per class in the owner's store, so repeat calls return
    // the same view model.
    return ViewModelProvider(ownerProducer().storeOwner, factory).get(clazz.java)
}
