package com.tortevo.mobile.mwa.domain.model

sealed interface MicroWebAppEvent {
    /** A running micro web app asks for a value, to be answered on the topic [type]'s value. */
    sealed class Request(val type: Type) : MicroWebAppEvent {
        object AuthToken : Request(Type.AUTH_TOKEN)
        object ExerciserInfo : Request(Type.EXERCISER_INFO)
    }

    enum class Type(val value: String) {
        AUTH_TOKEN("authToken"),
        EXERCISER_INFO("exerciserInfo"),
    }
}
