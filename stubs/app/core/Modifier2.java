// Stand-in for Material3's MenuItemColors, renamed: the colors of a menu item's leading icon (header), text
// (content) and trailing icon (footer), each with its disabled variant.
package app.core;

public class Modifier2 {
    public final long contentColor;
    public final long headerColor;
    public final long footerColor;
    public final long disabledContentColor;
    public final long disabledHeaderColor;
    public final long disabledFooterColor;

    public Modifier2(long contentColor, long headerColor, long footerColor, long disabledContentColor,
            long disabledHeaderColor, long disabledFooterColor) {
        this.contentColor = contentColor;
        this.headerColor = headerColor;
        this.footerColor = footerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledHeaderColor = disabledHeaderColor;
        this.disabledFooterColor = disabledFooterColor;
    }
}
