/*
 * A suspend lambda over TopViewModel with one suspension point: the call into
 * LoadAllSongsCoroutine.
 */
package app.ui.top;

import com.vt.musicplayero.uidisplay.uimain.top.TopViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body TopFragment launches: loads the chart through LoadAllSongsCoroutine.
 */
public final class LoadAllSongTask extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TopViewModel viewModel;
	private int label;

	public LoadAllSongTask(TopViewModel viewModel, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows an exception delivered on resume instead of carrying on.
		ResultKt.throwOnFailure(result);
		// label 0 means not started; it is set to 1 before the call, so a resumed run skips
		// straight to returning Unit.
		if (label == 0) {
			label = 1;
			Object outcome = new LoadAllSongsCoroutine(viewModel).invoke(this);
			if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				// Returning the marker suspends the coroutine; it later resumes through
				// invokeSuspend.
				return outcome;
			}
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// Each launch gets a fresh instance, so label starts at 0.
		return (Continuation<Unit>) (Continuation) new LoadAllSongTask(viewModel, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((LoadAllSongTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
