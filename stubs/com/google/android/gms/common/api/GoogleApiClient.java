// Stand-in for Play services' GoogleApiClient: no Play services here, so it never connects and nobody is signed in.
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final Map<Api<?>, Object> apis;
	private FragmentActivity autoManaged;

	private GoogleApiClient(Map<Api<?>, Object> apis, FragmentActivity autoManaged) {
		this.apis = apis;
		this.autoManaged = autoManaged;
	}

	/**
	 * Does nothing here, unlike Play services, which closes the client's connection.
	 */
	public void disconnect() {
	}

	public void stopAutoManage(FragmentActivity activity) {
		if (autoManaged == activity) {
			autoManaged = null;
		}
	}

	public static final class Builder {
		private final Map<Api<?>, Object> apis = new HashMap<>();
		private FragmentActivity autoManaged;

		public Builder(Context context) {
		}

		/**
		 * The listener is never kept or called in this stub.
		 */
		public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
			this.autoManaged = activity;
			return this;
		}

		public <O> Builder addApi(Api<O> api, O options) {
			apis.put(api, options);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(apis, autoManaged);
		}
	}
}
