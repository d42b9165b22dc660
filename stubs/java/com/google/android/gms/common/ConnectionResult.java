// Stand-in for Google Play services' ConnectionResult: the real client connects to the Play
// services app, which no host here has. The stand-in client never fails, so this carries nothing.
package com.google.android.gms.common;

public final class ConnectionResult {
}
