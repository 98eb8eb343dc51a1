package layoutloader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Inflates a fragment's layout off the UI thread (androidx AsyncLayoutInflater) and hands the view
 * to the callback on the UI thread, unless the fragment has lost its activity meanwhile.
 */
public class AsyncLayoutLoader {
	protected final Fragment fragment;

	public AsyncLayoutLoader(Fragment fragment) {
		this.fragment = fragment;
	}

	public void inflate(int layoutResId, @Nullable ViewGroup parent, final Function2<? super View, ? super Continuation<Object>, ?> callback) {
		new AsyncLayoutInflater(fragment.requireContext()).inflate(layoutResId, parent, new AsyncLayoutInflater.OnInflateFinishedListener() {
			@Override
			public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup parent) {
				if (fragment.getActivity() != null) {
					callback.invoke(view, null);
				}
			}
		});
	}
}
