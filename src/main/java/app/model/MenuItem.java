/*
 * A plain mutable pair of a menu label and an int icon value, with no parceling and no validation
 * in its setters.
 */
package app.model;

public class MenuItem {

    public int itemIcon;
    public String itemName;

    public MenuItem(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
