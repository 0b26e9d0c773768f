// Part of the Compose stand-in: what a text classification helper is made with: the coroutine context it may work in and
// the kind of text it serves.
package unnamed

import kotlin.coroutines.CoroutineContext

typealias HostScope = CoroutineContext

enum class SettingsHolder { EditableText, StaticText }
