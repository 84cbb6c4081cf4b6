// Stand-in for AndroidX Navigation's Navigator as ListenerHost's constructor names it (the destination's owner).
package app.core;

public interface ViewModelOwner {
}
