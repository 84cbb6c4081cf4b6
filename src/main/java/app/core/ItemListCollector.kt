package app.core

private suspend fun InputEventScope.ItemListCollector(
    primary: PrimaryHandler,
    handlerState: HandlerState,
    secondary: SecondaryHandler,
) {
    val event = awaitInputEvent()
    // Checks the type bits 0x01 and 0x20.
    if (isPrimaryEvent(event) && (event.type and 0x21) != 0) {
        // A primary event is handled only if none of its changes is already consumed.
        if ((event.changes as List<InputChange>).none { it.isConsumed() }) {
            handlePrimary(primary, handlerState, event)
            return
        }
    }
    // Primary events failing the checks are dropped, never passed to the secondary handler.
    if (!isPrimaryEvent(event)) {
        handleSecondary(secondary, event)
    }
}
