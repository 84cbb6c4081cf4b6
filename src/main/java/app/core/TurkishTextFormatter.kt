/*
 * Translates short English action labels into Turkish through a fixed lookup table and copies the
 * source's letter casing onto each translation. A paragraph is broken into tokens. Each token is
 * stripped of surrounding spaces and punctuation, looked up by its uppercase form, and recased.
 * Any unknown or letterless token ends the whole call with null. The recased pieces are then
 * re-joined with single spaces, and since the only state is an immutable map, calls are
 * independent of each other.
 */
package app.core

import java.util.Locale

internal object TurkishTextFormatter {
    private val turkish: Locale = Locale.forLanguageTag("")

    /**
     * Keys are matched against the token's uppercase form, so the lookup ignores the casing of the
     * source.
     */
    private val labelsByKey: Map<String, String> = mapOf(
        "ADD MARKER" to "İşaret ekle",
        "SET DESTINATION" to "Hedef belirle",
        "REMOVE DESTINATION" to "Hedefi kaldır",
        "RECENTER" to "Ortala",
        "2D VIEW" to "",
        "3D VIEW" to "",
        "ZOOM" to "",
        "EXIT" to "",
        "BACK" to "Geri",
        "SELECT" to "",
        "CLOSE" to "Kapat",
        "CLOSE MENU" to "Menüyü kapat",
        "MENU" to "",
        "OPEN" to "",
        "NEXT PAGE" to "",
        "PREVIOUS PAGE" to "",
        "SHOW TEXT" to "Metni göster",
        "SHOW" to "Göster",
        "FLIP" to "Çevir",
        "PUT DOWN" to "Bırak",
        "PICK UP" to "",
        "DRINK" to "",
        "" to "",
        "WEAR" to "",
        "TAKE OFF" to "",
        "BUY" to "Satın al",
        "SELL" to "",
        "PAY" to "",
        "PAY LATER" to "Sonra öde",
        "PAY NOW" to "",
        "ACCEPT" to "Kabul et",
        "DECLINE" to "Reddet",
        "YES" to "Evet",
        "" to "Hayır",
        "CONFIRM" to "Onayla",
        "CANCEL" to "İptal",
        "GOODBYE" to "",
        "GREET" to "Selamla",
        "TALK" to "Konuş",
        "DEFUSE" to "",
        "PROVOKE" to "",
        "WARN" to "Uyar",
        "OFFER RIDE" to "",
        "ENTER" to "",
        "LEAVE" to "Ayrıl",
        "SKIP" to "",
        "CONTINUE" to "Devam et",
        "RETRY" to "Tekrar dene",
        "RESTORE ALL" to "Hepsini geri yükle",
        "RESTORE DEFAULT" to "Varsayılana döndür",
        "PREVIEW" to "Önizle",
        "PAUSE PREVIEW" to "Önizlemeyi durdur",
        "ADJUST" to "Ayarla",
        "SCROLL" to "Kaydır",
        "REFUEL" to "Yakıt al",
        "LIFT" to "Kaldır",
        "ORDER" to "Sipariş ver",
        "MAYBE LATER" to "Belki sonra",
        "PHOTO STUDIO" to "Fotoğraf stüdyosu",
        "REMINDERS" to "",
        "ROTATE" to "",
        "INTERACT" to "Etkileşim",
        "USE" to "Kullan",
        "KNOCK" to "",
        "CALL" to "",
        "HANG UP" to "Telefonu kapat",
        "ANSWER" to "Cevapla",
        "IGNORE" to "",
        "REPLY" to "Yanıtla",
        "DELETE" to "",
        "SAVE" to "Kaydet",
        "VIEW" to "",
        "INSPECT" to "İncele",
        "SEARCH" to "",
        "HIDE" to "Saklan",
        "JOIN" to "Katıl",
        "TERMS" to "Koşullar",
        "MARKERS" to "",
        "DROP" to "Bırak",
        "EQUIP" to "Kuşan",
        "UNEQUIP" to "",
        "STORE" to "",
        "HELP" to "Yardım",
        "OPTIONS" to "Seçenekler",
        "CAMERA" to "Kamera",
        "TOGGLE" to "Aç / kapat",
        "GRAB" to "",
        "" to "Otur",
        "STAND UP" to "Kalk",
        "SLEEP" to "",
        "SHOWER" to "",
        "TURN OFF" to "Kapat",
        "TURN ON" to "",
        "WATCH" to "",
        "LISTEN" to "Dinle",
        "DRIVE" to "",
        "GET IN" to "Bin",
        "GET OUT" to "",
        "STEAL" to "",
        "HACK" to "Hackle",
        "LOOT" to "",
        "COLLECT" to "Topla",
        "SEND" to "Gönder",
        "" to "Bahşiş ver",
        "BARTENDER" to "Barmen",
        "" to "",
        "OFF" to "Kapalı",
        "LOAD" to "",
        "SETTINGS" to "Ayarlar",
        "MAP" to "Harita",
        "RESUME" to "",
        "QUIT" to "",
        "NEXT" to "İleri",
        "PREVIOUS" to "Önceki",
        "ALL" to "",
        "NONE" to "Hiçbiri",
        "DEFAULT" to "Varsayılan",
        "APPLY" to "",
        "RESET" to "",
        "INVENTORY" to "Envanter",
        "OUTFITS" to "Kıyafetler",
        "OUTFIT" to "Kıyafet",
        "WEAPONS" to "Silahlar",
        "STATS" to "İstatistikler",
        "GAME" to "Oyun",
    )

    /**
     * Replaces each label with its Turkish text, keeping the casing of the source.
     * Returns null when a non-empty word has no letters or is not a known label,
     * or when nothing was translated.
     */
    fun toTitleCase(paragraph: String): String? {
        // Set once any token is translated; it stays false when every token is empty, which makes
        // the call return null.
        var translated = false
        val formatted = paragraph
            .split(*CharArray(0), limit = 0)
            .mapNotNull { token ->
                val candidate = token.trim().trim('.', ',', ':', '!', '?').trim()
                // Tokens made only of spaces and . , : ! ? become empty pieces; they neither fail
                // the call nor count as translated.
                if (candidate.isEmpty()) return@mapNotNull ""
                if (candidate.none { it.isLetter() }) {
                    // mapNotNull is inline, so this return leaves toTitleCase itself: a token such
                    // as "42" or ";" makes the whole result null rather than just dropping that
                    // token.
                    return null
                }

                // Unknown labels likewise end the call with null; the trimmed punctuation is not
                // copied back, so "Save!" gives "Kaydet".
                val turkishTitle = labelsByKey[candidate.uppercase()] ?: return null
                // Only letters decide the casing, so digits or inner symbols don't block the
                // all-upper or all-lower cases.
                val source = candidate.filter { it.isLetter() }
                val result = when {
                    // For example, "SAVE" becomes "KAYDET" and "save" becomes "kaydet", while
                    // "Save" falls through to the first-letter branch and gives "Kaydet".
                    source.all { it.isUpperCase() } -> turkishTitle.uppercase(turkish)
                    source.all { it.isLowerCase() } -> turkishTitle.lowercase(turkish)
                    else -> turkishTitle
                        .replaceFirstChar { char ->
                            val firstUpper = char.toString().uppercase(turkish)
                            // Uppercasing can expand one char into several; then only the first
                            // stays upper and the rest is lowercased, except for 'ŉ', whose
                            // expansion is kept whole.
                            if (firstUpper.length > 1) {
                                if (char != 'ŉ') firstUpper[0] + firstUpper.substring(1).lowercase() else firstUpper
                            } else if (firstUpper == char.toString().uppercase()) {
                                char.titlecaseChar().toString()
                            } else {
                                firstUpper
                            }
                        }
                }
                // Reached only after a successful lookup and recasing, so an all-empty paragraph
                // never sets this.
                translated = true
                result
            }

        // An empty or whitespace-only paragraph reaches here with nothing translated and yields
        // null.
        if (!translated) return null

        // Empty pieces are dropped here so they add no extra spaces in the final join.
        val valid = formatted
            .joinToString(separator = "")
            .split(*CharArray(0), limit = 0)
            .filter { it.isNotEmpty() }

        // The remaining pieces are joined by single spaces, giving the translated label.
        return valid.joinToString(" ")
    }
}
