// Stand-in for Play services: the client type the app only declares a field of and never builds.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
