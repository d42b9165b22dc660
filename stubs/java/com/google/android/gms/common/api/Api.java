// Stand-in for Google Play services' Api: the real APIs are served by the Play services app, which
// no host here has. It only names an API added to a GoogleApiClient.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
