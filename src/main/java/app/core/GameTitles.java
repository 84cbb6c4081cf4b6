/*
 * Holds one fixed list of 54 title strings, built once when the class is loaded; the class is
 * abstract with no other members, so the list is reached only through the static field.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
public abstract class GameTitles {
    public static final List titles;

    static {
        // Entries keep the order written here, and non-ASCII letters are written as Unicode
        // escapes, which Java turns into the real characters at compile time.
        titles = CollectionsKt.listOf(new String[]{"Grand Theft Auto VI", "Grand Theft Auto V", "Red Dead Redemption 2", "Ghost of Y\u014dtei", "Marvel\'s Spider-Man 2", "Death Stranding 2: On the Beach", "Elden Ring", "Elden Ring Nightreign", "Assassin\'s Creed Shadows", "Call of Duty: Black Ops 7", "Call of Duty: Black Ops 6", "Battlefield 6", "EA Sports FC 26", "Mafia: The Old Country", "The Last of Us Part II Remastered", "God of War Ragnar\u00f6k", "Cyberpunk 2077", "Hogwarts Legacy", "Resident Evil Requiem", "Silent Hill f", "Metal Gear Solid Delta: Snake Eater", "Borderlands 4", "Kingdom Come: Deliverance II", "Clair Obscur: Expedition 33", "Final Fantasy VII Rebirth", "Stellar Blade", "Black Myth: Wukong", "Baldur\'s Gate 3", "Horizon Forbidden West", "Alan Wake 2", "Indiana Jones and the Great Circle", "Dying Light: The Beast", "Ghost of Tsushima", "Star Wars Outlaws", "The Witcher 3: Wild Hunt", "Monster Hunter Wilds", "Split Fiction", "Hollow Knight: Silksong", "Marvel\'s Wolverine", "Assassin\'s Creed Mirage", "Assassin\'s Creed Valhalla", "Assassin\'s Creed Odyssey", "Assassin\'s Creed Origins", "Call of Duty: Modern Warfare III", "Call of Duty: Modern Warfare II", "Call of Duty: Warzone", "Resident Evil 4", "Resident Evil Village", "Resident Evil 2", "Resident Evil 3", "Resident Evil 7: Biohazard", "Silent Hill 2", "The Last of Us Part I", "God of War"});
    }
}
