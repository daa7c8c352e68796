// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.tpl;

public enum XMaterial {
    BOOK, PAPER, PLAYER_HEAD, FEATHER, ENDER_CHEST, CRAFTING_TABLE
}
