package androidx.databinding

/** What the data-binding compiler makes for an app without instance binding adapters: an empty component. */
interface DataBindingComponent
