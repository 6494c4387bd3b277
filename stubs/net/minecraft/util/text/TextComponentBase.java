// Stand-in for Minecraft/Forge: shared part of chat texts (siblings).
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
	protected final List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();

	@Override
	public String func_150260_c() {
		StringBuilder sb = new StringBuilder(func_150261_e());
		for (ITextComponent c : field_150264_a)
			sb.append(c.func_150260_c());
		return sb.toString();
	}

	/**
	 * Gives plain text here; Minecraft inserts each component's style codes.
	 */
	@Override
	public String func_150254_d() {
		return func_150260_c();
	}

	@Override
	public ITextComponent func_150257_a(ITextComponent sibling) {
		field_150264_a.add(sibling);
		return this;
	}

	@Override
	public ITextComponent func_150258_a(String text) {
		return func_150257_a(new TextComponentString(text));
	}

	@Override
	public String toString() {
		return func_150260_c();
	}
}
