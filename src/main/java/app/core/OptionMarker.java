package app.core;

/** Marks the option values an offer or setting can carry (OfferKey, UseGeneralOption). */
public interface OptionMarker {
}
