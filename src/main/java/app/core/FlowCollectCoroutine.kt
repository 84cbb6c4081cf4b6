package app.core

// Runs the owner's session block within this scope.
suspend inline fun SessionScope.runOwnerSession(owner: SessionOwner) {
	// The block gets the owner and null, and this scope is passed explicitly.
	runSession(this, SessionBlock(owner, null))
}
