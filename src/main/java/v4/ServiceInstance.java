package v4;

import android.content.Context;

import api.ServiceApi;

/** The backend service together with the application context it is used in. */
public final class ServiceInstance {
    public final ServiceApi service;
    public final Context context;

    public ServiceInstance(ServiceApi service, Context context) {
        this.service = service;
        this.context = context;
    }
}
