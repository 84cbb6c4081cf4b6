// Stand-in for Compose foundation's IndicationInstance, renamed: what an Indication remembers for one interaction
// source and draws over the content. The stand-in draws nothing, so it has no members.
package app.core;

public interface BorderState {
}
