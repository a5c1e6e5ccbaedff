/*
 * Shows a screen with one text field for the infection spread interval in ticks, plus Done and
 * Cancel buttons. The field is filled from BloodInfectionConfig when the screen builds its
 * widgets. Done parses the text and writes it back only if it falls within the config's min/max
 * bounds; otherwise it keeps the screen open with a red message. Cancel, and a successful Done,
 * both end in m_7379_, which returns to the parent screen.
 */
package com.example.bloodinfection999.client.screen;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BloodInfectionConfigScreen extends Screen {
    private static final Component TITLE = Component.m_237113_("Blood Infection 999 Config");
    private static final Component SPREAD_LABEL = Component.m_237113_("Spread interval (ticks, lower = faster)");
    private static final Component DONE_TEXT = Component.m_237113_("Done");
    private static final Component CANCEL_TEXT = Component.m_237113_("Cancel");
    /**
     * The text states 1 and 1200, but the check uses the config constants, so the two must be kept
     * in step.
     */
    private static final Component INVALID_VALUE_TEXT = Component.m_237113_("Enter a number between 1 and 1200.");

    private final Screen parent;
    private EditBox spreadIntervalField;
    @Nullable
    private Component validationMessage;

    public BloodInfectionConfigScreen(@Nullable Screen parent) {
        super(TITLE);
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Layout is relative to the screen centre: with f_96543_ 400 and f_96544_ 300, centerX is
        // 200, fieldY is 130, and the 200-wide field spans x 100 to 300.
        int centerX = this.f_96543_ / 2;
        int fieldY = this.f_96544_ / 2 - 20;

        this.spreadIntervalField = new EditBox(this.f_96547_, centerX - 100, fieldY, 200, 20, SPREAD_LABEL);
        this.spreadIntervalField.m_94199_(5);
        this.spreadIntervalField.m_94144_(String.valueOf(BloodInfectionConfig.getSpreadIntervalTicks()));
        this.m_142416_(this.spreadIntervalField);
        this.m_264313_(this.spreadIntervalField);

        // The two 98-wide buttons sit 34 below the field with a 4-pixel gap (centerX-100 to
        // centerX-2 and centerX+2 to centerX+100), so together they match the field's 200 width.
        this.m_142416_(
                Button.m_253074_(DONE_TEXT, button -> this.saveAndClose())
                        .m_252987_(centerX - 100, fieldY + 34, 98, 20)
                        .m_253136_()
        );

        // Cancel never writes to the config, so edits made in the field are dropped.
        this.m_142416_(
                Button.m_253074_(CANCEL_TEXT, button -> this.m_7379_())
                        .m_252987_(centerX + 2, fieldY + 34, 98, 20)
                        .m_253136_()
        );
    }

    private void saveAndClose() {
        Integer parsed = tryParseSpreadInterval(this.spreadIntervalField.m_94155_());
        // On bad input it returns before m_7379_, so the screen stays open and the message shows
        // on the next draw.
        if (parsed == null) {
            this.validationMessage = INVALID_VALUE_TEXT;
            return;
        }

        // The value is stored in the config before saveCommonConfig is called, and the message is
        // cleared only after a successful save.
        BloodInfectionConfig.setSpreadIntervalTicks(parsed);
        BloodInfectionConfig.saveCommonConfig();
        this.validationMessage = null;
        this.m_7379_();
    }

    @Nullable
    private Integer tryParseSpreadInterval(String value) {
        try {
            // Surrounding spaces are trimmed, so " 40 " gives 40. Bounds are inclusive, and an
            // overflowing or non-numeric string such as "abc" throws NumberFormatException and
            // yields null.
            int parsed = Integer.parseInt(value.trim());
            if (parsed < BloodInfectionConfig.MIN_SPREAD_INTERVAL_TICKS || parsed > BloodInfectionConfig.MAX_SPREAD_INTERVAL_TICKS) {
                return null;
            }
            return parsed;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    public void m_7379_() {
        // If f_96541_ is null, nothing happens and the screen stays. The parent may itself be
        // null, as the constructor allows.
        if (this.f_96541_ != null) {
            this.f_96541_.m_91152_(this.parent);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The background goes first, then super draws the widgets, and the text below is drawn
        // last, on top.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        int centerX = this.f_96543_ / 2;
        // Title is 54 above the middle; the grey label sits at -32, 12 above the field's top at
        // -20. The red message at +40 falls 6 below the buttons, which end at +34.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, centerX, this.f_96544_ / 2 - 54, 0xFFFFFF);
        guiGraphics.m_280614_(this.f_96547_, SPREAD_LABEL, centerX - 100, this.f_96544_ / 2 - 32, 0xC0C0C0, false);

        if (this.validationMessage != null) {
            guiGraphics.m_280653_(this.f_96547_, this.validationMessage, centerX, this.f_96544_ / 2 + 40, 0xFF5555);
        }
    }
}
