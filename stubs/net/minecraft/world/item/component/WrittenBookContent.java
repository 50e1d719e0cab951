// Stand-in for Minecraft's net.minecraft.world.item.component.WrittenBookContent: title, author, generation and pages of a written book.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;

public record WrittenBookContent(Filterable<String> title, String author, int generation, List<Filterable<Component>> pages, boolean resolved) {
    public WrittenBookContent {
        pages = List.copyOf(pages);
    }
}
