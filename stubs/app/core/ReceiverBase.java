// Stand-in for the Google Play services base class (renamed) of its receiver-registration helper zao, whose one
// member is static; it carries nothing itself.
package app.core;

public class ReceiverBase {
}
