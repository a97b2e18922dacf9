package app.delegate

/** An AdapterDelegates 4 delegate of any item list, as DelegationAdapter takes them. */
typealias AdapterDelegate = com.hannesdorfmann.adapterdelegates4.AdapterDelegate<*>
