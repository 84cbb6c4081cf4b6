/*
 * Marker interface joining ViewStateSource and ResumeHolder without adding members.
 */
package app.core;

public interface ZoomableLayer extends ViewStateSource, ResumeHolder {
}
