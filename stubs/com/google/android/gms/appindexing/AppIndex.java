// Stand-in for the App Indexing API of Google Play services (com.google.android.gms:play-services-appindexing,
// which no registry here serves). Its client is a client of the on-device index service inside Play
// services: on a device without Play services it fails to connect, like every other client.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AppIndex {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API", new ClientBuilder(),
            new Api.ClientKey<AppIndexClient>());

    private AppIndex() {
    }

    private static final class ClientBuilder extends Api.AbstractClientBuilder<AppIndexClient, Api.ApiOptions.NoOptions> {
        @Override
        public AppIndexClient buildClient(Context context, Looper looper, ClientSettings settings,
                Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
            return new AppIndexClient(context, looper, settings, callbacks, listener);
        }
    }

    private static final class AppIndexClient extends GmsClient<IInterface> {
        private static final int ICING_SERVICE_ID = 19;

        AppIndexClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
                OnConnectionFailedListener listener) {
            super(context, looper, ICING_SERVICE_ID, settings, callbacks, listener);
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return null;
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
        }
    }
}
