/*
 * Builds the component when the container asks for one. It takes the Context from the container
 * and works out which package to look up resources in. It then checks whether a named string
 * resource exists in that package, and returns a ComponentHolder made from a new NdkFileProvider
 * and that check's result.
 */
package com.google.firebase.crashlytics.ndk;

import android.content.Context;
import android.content.res.Resources;

import app.core.AppUtils2;
import app.core.ComponentHolder;
import app.core.RestrictedContainer;
import app.core.CreationParams;
import app.core.InstanceFactory;
import app.core.ObjectFactory;
import app.core.NdkFileProvider;

public final class a implements ObjectFactory {
    public final CrashlyticsNdkRegistrar a;

    public a(CrashlyticsNdkRegistrar crashlyticsNdkRegistrar) {
        this.a = crashlyticsNdkRegistrar;
    }

    @Override
    public final Object create(CreationParams componentContainer) {
        Context context = (Context) ((RestrictedContainer) componentContainer).get(Context.class);
        Resources resources = context.getResources();
        int i = context.getApplicationContext().getApplicationInfo().icon;
        String packageName;
        // The package comes from the app icon's resource, but falls back to the app's own package
        // when there is no icon id, when the icon belongs to the "android" package, or when the
        // lookup throws.
        if (i > 0) {
            try {
                packageName = context.getResources().getResourcePackageName(i);
                if ("android".equals(packageName)) {
                    packageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                packageName = context.getPackageName();
            }
        } else {
            packageName = context.getPackageName();
        }
        // z is true when no string resource of that name is found, since getIdentifier returns 0
        // for a missing name.
        boolean z = resources.getIdentifier("com.google.firebase.crashlytics.unity_version", "string", packageName) == 0;
        int sMethod = JniNativeApi.a;
        new AppUtils2(context);
        NdkFileProvider fileProvider = new NdkFileProvider();
        return new ComponentHolder(fileProvider, z);
    }
}
