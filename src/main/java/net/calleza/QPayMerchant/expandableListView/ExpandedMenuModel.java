package net.calleza.QPayMerchant.expandableListView;

/**
 * One drawer group: its title, its icon resource id, and whether it has a child list (set).
 */
public class ExpandedMenuModel {

    String iconName = "";
    int iconImg = -1;
    boolean set;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getIconImg() {
        return iconImg;
    }

    public void setIconImg(int iconImg) {
        this.iconImg = iconImg;
    }

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }
}
