package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Loaded by name, so this mapper compiles before the app's binding classes do.
    addMapper("com.quatatec.hulumusic");
  }
}
