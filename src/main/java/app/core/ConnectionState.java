/*
 * Twelve named connection and install states, declared in this order.
 */
package app.core;

public enum ConnectionState {
   CONNECTING,
   READING,
   SIGN_IN,
   CERTIFICATE,
   SIGNING,
   INSTALLING,
   UNINSTALLING,
   LAUNCHING,
   PAIRING,
   APPROVE_ON_TV,
   KEY,
   OPEN_PLAY;
}
