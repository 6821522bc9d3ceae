package com.dorvivex.listai;

import unnamed.SharedFileProvider;

// =============================
// Entry points
// =============================

public final class BookShareProvider extends SharedFileProvider {
}
