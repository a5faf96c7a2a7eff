package uk.org.ixdetec.hfi.phone_manager

class CountryInfo
    (
    val name: String,
    var dial_code: String,
    val code: String,
    val min_length: Int,
    val max_length: Int
) {

    /**
     * This is using surrogate pairs (eg two characters per emoji!)
     */
    val flagEmoji: String
        get() {
            // Shifts an uppercase letter to its regional indicator, e.g. 'G' (0x47) becomes
            // U+1F1EC; code needs two capital letters.
            val firstLetter = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6

            // Regional indicator symbols lie outside the BMP, so toChars builds the surrogate pairs
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))

        }
}
