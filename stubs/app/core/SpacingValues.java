// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical interface, renamed; Arrangement2 (start,
// center, spacedBy ...) is the one kind.
package app.core;

public interface SpacingValues extends Alignments {
}
