/*
 * On the client, appends a colored mark title to a Pokémon's name label after the original label
 * is resolved. It reads the mark from the forced aspects and looks up its title and hex color in
 * ServerConfig. It then replaces the return value with the original text plus the styled suffix.
 */
package com.torderex.poke_marks.mixin.client;

import com.cobblemon.mod.common.client.render.pokemon.PokemonRenderer;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.torderex.poke_marks.core.config.ServerConfig;
import com.torderex.poke_marks.core.config.data.PokeMarkData;
import com.torderex.poke_marks.entity.pokemon.utils.PokeMarkManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_5251;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(PokemonRenderer.class)
public class PokemonRendererMixin {
    @Inject(method = "resolveBaseLabel", at = @At("RETURN"), cancellable = true)
    private void addSuffixToResolveBaseLabel(PokemonEntity entity, CallbackInfoReturnable<class_5250> cir) {
        class_5250 originalName = cir.getReturnValue();
        // A label of exactly "???" is returned unchanged, with no suffix.
        if (originalName.getString().equals("???")) return;

        PokeMarkManager markManager = new PokeMarkManager(entity.getPokemon().getForcedAspects());
        if (!markManager.hasMark()) return;

        String markName = markManager.getMarkName();
        if (markName == null) return;

        PokeMarkData markData = ServerConfig.getMarkByName(markName);
        if (markData == null) return;

        String markColor = markData.color;
        // The color is hex with an optional '#', so "#FF8800" parses to 16744448. A non-hex value
        // throws NumberFormatException.
        int colorInt = Integer.parseInt(markColor.replace("#", ""), 16);

        String markTitle = markData.title;

        class_5250 markComponent = class_2561
                .method_43470(" the "+ markTitle)
                .method_27694(style -> style.method_27703(class_5251.method_27717(colorInt)));

        // The label becomes the name followed by " the " and the title. The color style is set on
        // the suffix alone.
        cir.setReturnValue(originalName.method_10852(markComponent));
    }
}
