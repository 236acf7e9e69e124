// Stand-in for the Places API of Google Play services (com.google.android.gms:play-services-places,
// which no registry here serves). Its clients are clients of the Places service inside Play
// services: on a device without Play services they fail to connect, like every other client.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class Places {
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<>("Places.GEO_DATA_API",
            new ClientBuilder("com.google.android.gms.location.places.GeoDataApi"), new Api.ClientKey<PlacesClient>());
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API = new Api<>("Places.PLACE_DETECTION_API",
            new ClientBuilder("com.google.android.gms.location.places.PlaceDetectionApi"), new Api.ClientKey<PlacesClient>());

    private Places() {
    }

    private static final class ClientBuilder extends Api.AbstractClientBuilder<PlacesClient, Api.ApiOptions.NoOptions> {
        private final String action;

        ClientBuilder(String action) {
            this.action = action;
        }

        @Override
        public PlacesClient buildClient(Context context, Looper looper, ClientSettings settings,
                Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
            return new PlacesClient(context, looper, settings, callbacks, listener, action);
        }
    }

    private static final class PlacesClient extends GmsClient<IInterface> {
        private static final int PLACES_SERVICE_ID = 65;
        private final String action;

        PlacesClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
                OnConnectionFailedListener listener, String action) {
            super(context, looper, PLACES_SERVICE_ID, settings, callbacks, listener);
            this.action = action;
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return null;
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.location.places.internal.IGooglePlacesService";
        }

        @Override
        protected String getStartServiceAction() {
            return action;
        }
    }
}
