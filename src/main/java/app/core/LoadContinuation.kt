package app.core

// Suspend block that loads through the shared helper and passes its result on.
val runLoad: suspend TaskScope.() -> Result<Any?> = {
    GraphHelper.shared.fetch()
}
