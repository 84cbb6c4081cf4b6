package app.core;

/** Which kind of translator a wrapper stands for: the plain engine or the glossary-backed one. */
public enum TranslatorKind {
    STANDARD,
    GLOSSARY
}
