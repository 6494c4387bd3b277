// Stand-in for Minecraft/Forge: a chat text by translation key (the key is the text).
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase {
	private final String key;
	private final Object[] formatArgs;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.formatArgs = args;
	}

	@Override
	public String func_150261_e() {
		Object[] args = new Object[formatArgs.length];
		for (int i = 0; i < args.length; i++)
			args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).func_150260_c() : formatArgs[i];
		return I18n.func_74837_a(key, args);
	}
}
