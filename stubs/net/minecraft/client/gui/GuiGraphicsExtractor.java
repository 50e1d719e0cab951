// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphicsExtractor: draws nothing; keeps the text, fills, blits, items and tooltips asked for, at their screen positions.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    /** A string drawn at (x, y) on screen, ARGB color. */
    public record Text(String text, int x, int y, int color, boolean shadow) {
    }

    /** A filled rectangle from (x0, y0) to (x1, y1) on screen. */
    public record Fill(int x0, int y0, int x1, int y1, int color) {
    }

    /** A rectangle shading from the top color to the bottom color. */
    public record Gradient(int x0, int y0, int x1, int y1, int topColor, int bottomColor) {
    }

    /** A part of a texture drawn at (x, y), w by h, from (u, v) of a texW by texH texture. */
    public record Blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
    }

    /** An item (or its count and bar, when decorations) drawn at (x, y). */
    public record Item(ItemStack stack, int x, int y, boolean decorations) {
    }

    /** A tooltip asked for at the mouse position, as its lines of text. */
    public record Tooltip(List<String> lines, int x, int y) {
    }

    /** A living entity drawn in the box from (x0, y0) to (x1, y1) at the given scale. */
    public record EntityDraw(LivingEntity entity, int x0, int y0, int x1, int y1, int scale) {
    }

    private final int width;
    private final int height;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final List<Text> texts = new ArrayList<>();
    private final List<Fill> fills = new ArrayList<>();
    private final List<Gradient> gradients = new ArrayList<>();
    private final List<Blit> blits = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();
    private final List<Tooltip> tooltips = new ArrayList<>();
    private final List<EntityDraw> entities = new ArrayList<>();
    private final List<int[]> scissors = new ArrayList<>();

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    /** The 2D transform applied to everything drawn after it changes. */
    public Matrix3x2fStack pose() {
        return pose;
    }

    private Vector2f at(float x, float y) {
        return pose.transformPosition(x, y, new Vector2f());
    }

    public void text(Font font, String text, int x, int y, int color) {
        text(font, text, x, y, color, true);
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return;
        Vector2f p = at(x, y);
        texts.add(new Text(text, Math.round(p.x), Math.round(p.y), color, shadow));
    }

    public void text(Font font, Component text, int x, int y, int color) {
        text(font, text.getString(), x, y, color, true);
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }

    public void text(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        text(font, text.getText(), x, y, color, shadow);
    }

    /** Text centred on x. */
    public void centeredText(Font font, String text, int x, int y, int color) {
        text(font, text, x - font.width(text) / 2, y, color, true);
    }

    public void fill(int x0, int y0, int x1, int y1, int color) {
        Vector2f a = at(Math.min(x0, x1), Math.min(y0, y1));
        Vector2f b = at(Math.max(x0, x1), Math.max(y0, y1));
        fills.add(new Fill(Math.round(Math.min(a.x, b.x)), Math.round(Math.min(a.y, b.y)),
                Math.round(Math.max(a.x, b.x)), Math.round(Math.max(a.y, b.y)), color));
    }

    public void fillGradient(int x0, int y0, int x1, int y1, int topColor, int bottomColor) {
        Vector2f a = at(x0, y0), b = at(x1, y1);
        gradients.add(new Gradient(Math.round(a.x), Math.round(a.y), Math.round(b.x), Math.round(b.y), topColor, bottomColor));
    }

    /** A one-pixel frame around the w by h box at (x, y): four fills. */
    public void outline(int x, int y, int w, int h, int color) {
        fill(x, y, x + w, y + 1, color);
        fill(x, y + h - 1, x + w, y + h, color);
        fill(x, y + 1, x + 1, y + h - 1, color);
        fill(x + w - 1, y + 1, x + w, y + h - 1, color);
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        Vector2f p = at(x, y);
        blits.add(new Blit(pipeline, texture, Math.round(p.x), Math.round(p.y), u, v, w, h, texW, texH));
    }

    public void item(ItemStack stack, int x, int y) {
        Vector2f p = at(x, y);
        items.add(new Item(stack, Math.round(p.x), Math.round(p.y), false));
    }

    public void itemDecorations(Font font, ItemStack stack, int x, int y) {
        Vector2f p = at(x, y);
        items.add(new Item(stack, Math.round(p.x), Math.round(p.y), true));
    }

    public void setTooltipForNextFrame(Font font, Component text, int x, int y) {
        tooltips.add(new Tooltip(List.of(text.getString()), x, y));
    }

    public void setTooltipForNextFrame(Font font, ItemStack stack, int x, int y) {
        tooltips.add(new Tooltip(List.of(stack.getHoverName().getString()), x, y));
    }

    /** Limits drawing to the box; the stand-in only keeps the boxes, it clips nothing. */
    public void enableScissor(int x0, int y0, int x1, int y1) {
        scissors.add(new int[]{x0, y0, x1, y1});
    }

    public void disableScissor() {
        if (!scissors.isEmpty()) scissors.remove(scissors.size() - 1);
    }

    public List<Text> texts() {
        return texts;
    }

    /** The strings drawn, in order. */
    public List<String> strings() {
        return texts.stream().map(Text::text).toList();
    }

    public List<Fill> fills() {
        return fills;
    }

    public List<Gradient> gradients() {
        return gradients;
    }

    public List<Blit> blits() {
        return blits;
    }

    public List<Item> items() {
        return items;
    }

    /** Keeps an entity drawn into a box (the inventory-screen figure). */
    public void entity(LivingEntity entity, int x0, int y0, int x1, int y1, int scale) {
        Vector2f a = at(x0, y0), b = at(x1, y1);
        entities.add(new EntityDraw(entity, Math.round(a.x), Math.round(a.y), Math.round(b.x), Math.round(b.y), scale));
    }

    public List<EntityDraw> entities() {
        return entities;
    }

    public List<Tooltip> tooltips() {
        return tooltips;
    }
}
