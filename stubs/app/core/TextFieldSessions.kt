// Stand-in for Compose foundation's text-field input-session helpers (CoreTextField's startInputSession and
// endInputSession, through TextFieldDelegate.onFocus/onBlur), renamed: open the keyboard session of a focused field
// on the text input service, and close it again.
package app.core

object TextFieldSessions {
    /** Opens an input session for the field's value; edits and IME actions go to the state's callbacks. */
    @JvmStatic
    fun startInputSession(
        service: ChannelPair,
        state: EventSource,
        value: Context2,
        imeOptions: ImeOptions,
        offsetMapping: OffsetTranslator,
    ) {
        state.offsetMapping = offsetMapping
        state.inputSession = service.startInput(value, imeOptions, state.onEditCommand, state.onImeAction)
    }

    /** Closes the field's input session, if it has one. */
    @JvmStatic
    fun endInputSession(state: EventSource) {
        (state.inputSession as ChannelOffer?)?.dispose()
        state.inputSession = null
    }

    /** startInputSession and endInputSession under the names the Kotlin collector calls. */
    @JvmStatic
    fun T(service: ChannelPair, state: EventSource, value: Context2, imeOptions: ImeOptions, offsetMapping: OffsetTranslator) =
        startInputSession(service, state, value, imeOptions, offsetMapping)

    @JvmStatic
    fun P(state: EventSource) = endInputSession(state)
}
