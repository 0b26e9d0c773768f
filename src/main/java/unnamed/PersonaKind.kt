package unnamed

/** What a persona is asked for by. */
enum class PersonaKind { APP_SIGNAL }
