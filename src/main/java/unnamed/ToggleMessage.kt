/*
 * Wraps one optional enable flag as a message that converts to and from a one-element list. equals
 * and hashCode both compare through toList, so equal flags give equal messages.
 */
package unnamed

/** Toggle parameters. */
class ToggleMessage(
    val enable: Boolean? = null
)
 {
  
  fun toList(): List<Any?> {
    return listOf<Any?>(
      enable,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is ToggleMessage) {
      return false
    }
    if (this === other) {
      return true
    }
    return deepEqualsWakelockPlusMessages(toList(), other.toList())  }

  override fun hashCode(): Int = toList().hashCode()

  override fun toString(): String {
    return "ToggleMessage(enable=$enable)"
  }

  companion object {
    /**
     * Reads only index 0. An empty list throws, and a non-Boolean value fails the cast.
     */
    fun fromList(pigeonVar_list: List<Any?>): ToggleMessage {
      val enable = pigeonVar_list[0] as Boolean?
      return ToggleMessage(enable)
    }
  }
}
