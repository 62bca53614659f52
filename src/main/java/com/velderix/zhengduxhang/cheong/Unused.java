package com.velderix.zhengduxhang.cheong;

class Unused {
}
