/*
 * Reads must call the same methods in the same order as the writes, because each write appends at
 * writerIndex and each read consumes from readerIndex. Strings, block positions, NBT and item
 * stacks use layouts other than the game's, so these bytes are not its wire format.
 */
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.ValueNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;

/**
 * Stand-in for the host's net.minecraft.network.PacketBuffer (Minecraft 1.16 / Forge, SRG names): only what the mod calls.
 * A growable big-endian byte buffer with separate write and read positions.
 */
public class PacketBuffer {
    private byte[] data;
    private int writerIndex, readerIndex;

    public PacketBuffer() { data = new byte[64]; }

    /** A buffer to read the given bytes from. */
    public PacketBuffer(byte[] bytes) {
        data = bytes.clone();
        writerIndex = bytes.length;
    }

    public byte[] toByteArray() { return Arrays.copyOf(data, writerIndex); } // The bytes written so far (to hand a message to the other side).

    public PacketBuffer writeByte(int b) {
        if (writerIndex == data.length) data = Arrays.copyOf(data, Math.max(64, data.length * 2));
        data[writerIndex++] = (byte) b;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("read past the end of the buffer (" + writerIndex + " bytes)");
        return data[readerIndex++];
    }

    public PacketBuffer writeBytes(byte[] bs) {
        for (byte b : bs) writeByte(b);
        return this;
    }

    public byte[] readBytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = readByte();
        return b;
    }

    public PacketBuffer writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public PacketBuffer writeShort(int v) { return writeByte(v >> 8).writeByte(v); }
    public short readShort() { return (short) ((readByte() & 0xFF) << 8 | readByte() & 0xFF); }
    public PacketBuffer writeInt(int v) { return writeShort(v >> 16).writeShort(v); }
    public int readInt() { return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF; }
    public PacketBuffer writeLong(long v) { return writeInt((int) (v >> 32)).writeInt((int) v); }
    public long readLong() { return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL; }
    public PacketBuffer writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public PacketBuffer writeDouble(double v) { return writeLong(Double.doubleToLongBits(v)); }
    public double readDouble() { return Double.longBitsToDouble(readLong()); }

    /** writeVarInt */
    public PacketBuffer func_150787_b(int v) {
        for (; (v & ~0x7F) != 0; v >>>= 7) writeByte(v & 0x7F | 0x80);
        return writeByte(v);
    }

    /** readVarInt */
    public int func_150792_a() {
        int v = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            v |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return v;
        }
        throw new RuntimeException("VarInt too big");
    }

    /** writeVarIntArray */
    public PacketBuffer func_186875_a(int[] a) {
        func_150787_b(a.length);
        for (int i : a) func_150787_b(i);
        return this;
    }

    /** readVarIntArray, at most maxLength long */
    public int[] func_189424_c(int maxLength) {
        int n = func_150792_a();
        if (n > maxLength) throw new RuntimeException("VarIntArray with size " + n + " is bigger than allowed " + maxLength);
        int[] a = new int[n];
        for (int i = 0; i < n; i++) a[i] = func_150792_a();
        return a;
    }

    /** writeString */
    public PacketBuffer func_180714_a(String s) {
        // No length cap here, while the game's writeString throws above 32767 encoded bytes.
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        return func_150787_b(b.length).writeBytes(b);
    }

    public String func_218666_n() { return new String(readBytes(func_150792_a()), StandardCharsets.UTF_8); } // readString
    public PacketBuffer func_192572_a(ResourceLocation id) { return func_180714_a(id.toString()); } // writeResourceLocation
    public ResourceLocation func_192575_l() { return new ResourceLocation(func_218666_n()); } // readResourceLocation

    /** writeBlockPos */
    public PacketBuffer func_179255_a(BlockPos p) { return writeInt(p.func_177958_n()).writeInt(p.func_177956_o()).writeInt(p.func_177952_p()); }

    /**
     * Three ints make twelve bytes, while the game packs a block position into one long.
     */
    public BlockPos func_179259_c() { return new BlockPos(readInt(), readInt(), readInt()); } // readBlockPos

    /** writeCompoundTag (null allowed) */
    public PacketBuffer func_150786_a(@Nullable CompoundNBT nbt) {
        // The game writes NBT in its stream layout, with a root name, two-byte string lengths, int
        // counts and end tags, and caps the size it reads.
        writeByte(nbt == null ? 0 : 10);
        if (nbt != null) writePayload(nbt);
        return this;
    }

    @Nullable public CompoundNBT func_150793_b() { return readByte() == 0 ? null : (CompoundNBT) readPayload(10); } // readCompoundTag

    private void writePayload(INBT t) {
        int type = t.func_74732_a();
        if (type == 10) {
            CompoundNBT c = (CompoundNBT) t;
            func_150787_b(c.func_186856_d());
            for (String k : c.func_150296_c()) {
                func_180714_a(k).writeByte(c.func_74781_a(k).func_74732_a());
                writePayload(c.func_74781_a(k));
            }
        } else if (type == 9) {
            ListNBT l = (ListNBT) t;
            writeByte(l.getTagType()).func_150787_b(l.size());
            for (INBT e : l) writePayload(e);
        } else {
            Object v = ((ValueNBT) t).getValue();
            if (type == 1) writeByte((Byte) v);
            else if (type == 2) writeShort((Short) v);
            else if (type == 3) writeInt((Integer) v);
            else if (type == 4) writeLong((Long) v);
            else if (type == 5) writeFloat((Float) v);
            else if (type == 6) writeDouble((Double) v);
            else if (type == 7) func_150787_b(((byte[]) v).length).writeBytes((byte[]) v);
            else if (type == 8) func_180714_a((String) v);
            else if (type == 11) func_186875_a((int[]) v);
            else {
                func_150787_b(((long[]) v).length);
                for (long x : (long[]) v) writeLong(x);
            }
        }
    }

    private INBT readPayload(int type) {
        switch (type) {
            case 10: {
                CompoundNBT c = new CompoundNBT();
                for (int n = func_150792_a(); n > 0; n--) {
                    String k = func_218666_n();
                    c.func_218657_a(k, readPayload(readByte()));
                }
                return c;
            }
            case 9: {
                ListNBT l = new ListNBT();
                int et = readByte();
                for (int n = func_150792_a(); n > 0; n--) l.add(readPayload(et));
                return l;
            }
            case 1: return new ValueNBT(1, readByte());
            case 2: return new ValueNBT(2, readShort());
            case 3: return new ValueNBT(3, readInt());
            case 4: return new ValueNBT(4, readLong());
            case 5: return new ValueNBT(5, readFloat());
            case 6: return new ValueNBT(6, readDouble());
            case 7: return new ValueNBT(7, readBytes(func_150792_a()));
            case 8: return new ValueNBT(8, func_218666_n());
            case 11: return new ValueNBT(11, func_189424_c(Integer.MAX_VALUE));
            case 12: {
                long[] a = new long[func_150792_a()];
                for (int i = 0; i < a.length; i++) a[i] = readLong();
                return new ValueNBT(12, a);
            }
            default: throw new IllegalArgumentException("Unknown NBT type " + type);
        }
    }

    /** writeItemStack: present flag, item name, count, tag */
    public PacketBuffer func_150788_a(ItemStack stack) {
        if (stack.func_190926_b()) return writeBoolean(false);
        // The game writes the numeric item id and a one-byte count, and Forge may send the item's
        // share tag instead.
        writeBoolean(true).func_192572_a(stack.func_77973_b().getRegistryName()).func_150787_b(stack.func_190916_E());
        return func_150786_a(stack.func_77978_p());
    }

    /** readItemStack */
    public ItemStack func_150791_c() {
        if (!readBoolean()) return ItemStack.field_190927_a;
        ResourceLocation id = func_192575_l();
        int count = func_150792_a();
        return ItemStack.of(id, count, func_150793_b(), null);
    }

    public void writeFluidStack(FluidStack stack) { stack.writeToPacket(this); }

    public FluidStack readFluidStack() { return FluidStack.readFromPacket(this); }
}
