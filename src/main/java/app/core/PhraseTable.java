/*
 * Supplies a fixed list of twelve line pairs, each an English sentence with a Turkish rendering,
 * plus one separate objective pair, all built once when the class loads.
 */
package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;
public abstract class PhraseTable {
    public static final List phrasePairs;
    public static final Line objectivePair;

    static {
        // Each Line takes the English text first and the Turkish text second; ArraysKt.asList
        // wraps the array as a fixed-size list in array order.
        phrasePairs = ArraysKt.asList(new Line[]{
                new Line("We should reach the lighthouse before dark.", "Hava kararmadan deniz fenerine varmalıyız."),
                new Line("The bridge is gone. We need another way across.", "Köprü yıkılmış. Karşıya geçmek için başka bir yol lazım."),
                new Line("Stay close to me and keep your voice down.", "Yanımdan ayrılma ve sesini alçak tut."),
                new Line("I found a map in the old captain's cabin.", "Yaşlı kaptanın kamarasında bir harita buldum."),
                new Line("Do you hear that? Something is moving in the fog.", "Duydun mu? Siste bir şey hareket ediyor."),
                new Line("Light the lantern. We can't see a thing out here.", "Feneri yak. Burada hiçbir şey göremiyoruz."),
                new Line("The storm will reach the harbor within an hour.", "Fırtına bir saat içinde limana ulaşacak."),
                new Line("If we take the boat, we can be there by morning.", "Tekneyi alırsak sabaha orada olabiliriz."),
                new Line("Thank you for coming back for me.", "Benim için geri döndüğün için teşekkürler."),
                new Line("Keep the key safe. We will need it at the gate.", "Anahtarı sakla. Kapıda ona ihtiyacımız olacak."),
                new Line("Follow the river north until you see the tower.", "Kuleyi görene kadar nehri kuzeye doğru takip et."),
                new Line("Rest now. Tomorrow will be a long day.", "Şimdi dinlen. Yarın uzun bir gün olacak.")
        });
        // The objective pair is kept apart from phrasePairs, so code iterating that list never
        // meets it.
        objectivePair = new Line("Objective: Reach the lighthouse", "Görev: Deniz fenerine ulaş");
    }
}
